// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 {
    /**
     * Only prints; the game closes the connection.
     */
    public void method_52396(class_2561 reason) {
        System.out.println("Disconnected: " + reason.getString());
    }
}
