// Stand-in for Minecraft's BannedPlayerList; no login here reads it.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3335 {
    public void method_14633(class_3336 entry) {
    }

    public void method_14635(GameProfile profile) {
    }
}
