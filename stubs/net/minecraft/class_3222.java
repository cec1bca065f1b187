// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

/**
 * Unlike the game's class, constructed here without arguments.
 */
public class class_3222 {
    public MinecraftServer server;
    public GameProfile profile;
    public class_3244 field_13987 = new class_3244();

    public MinecraftServer method_5682() {
        return server;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public String method_5845() {
        return profile.getId().toString();
    }
}
