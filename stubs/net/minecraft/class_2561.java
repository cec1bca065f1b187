// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_43470(String string) {
        return () -> string;
    }

    // Colours are the game client's to draw.
    default class_2561 method_27692(class_124 formatting) {
        return this;
    }
}
