// Stand-in for Minecraft's BannedPlayerList: the real list is read when a player logs in, which the stand-in has no part of.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3335 {
    public void method_14633(class_3336 entry) {
    }

    public void method_14635(GameProfile profile) {
    }
}
