// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

public class class_3324 {
    /**
     * Held in memory only, with no file behind it.
     */
    private final class_3335 bannedPlayers = new class_3335();

    public class_3335 method_14563() {
        return bannedPlayers;
    }
}
