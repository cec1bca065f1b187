/*
 * When a class_3222 dies, adds a three-second entry for its profile to the server's method_14563
 * list and disconnects it with the reason in red. A daemon Timer then waits three seconds and
 * hands server.execute the removal of that entry and the deletion of the player's .dat file, using
 * the server, profile and player captured at death.
 */
package mod.neochampy.mixin;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.file.Path;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3336;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class DeathMixin {

    /**
     * TAIL runs this after the rest of onDeath has finished.
     */
    @Inject(method = "onDeath", at = @At("TAIL"))
    private void onPlayerDeath(class_1282 source, CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;
        MinecraftServer server = player.method_5682();
        // With no server there is no list or data folder to act on, so nothing is banned, kicked
        // or deleted.
        if (server == null) {
            return;
        }

        final GameProfile profile = player.method_7334();
        final Date now = new Date();
        // Example: a death at 10,000 ms gives an expiry of 13,000 ms, matching the 3000 ms timer
        // delay below.
        final Date expiration = new Date(now.getTime() + 3000); // 3 seconds
        final String reason = "Death reset in progress. Please wait 3 seconds before rejoining.";

        class_3336 banEntry = new class_3336(profile, now, "DeathReset", expiration, reason);
        // The delayed task removes this profile from the same list through method_14635.
        server.method_3760().method_14563().method_14633(banEntry);

        // Kick the player with a message
        player.field_13987.method_52396(class_2561.method_43470(reason).method_27692(class_124.field_1061));

        // Schedule removal from ban list and data deletion
        final Timer timer = new Timer(true);
        timer.schedule(
            new TimerTask() {
                @Override
                public void run() {
                    // The timer only ever runs this one task, so cancelling it here ends its
                    // thread.
                    timer.cancel();
                    // The unban and the file deletion are passed to the server's executor instead
                    // of running on the timer thread.
                    server.execute(() -> {
                        // Unban the player
                        server.method_3760().method_14563().method_14635(profile);

                        // Delete the player's data file
                        Path playerDataPath = server.method_27050(class_5218.field_24182);
                        File playerFile = new File(playerDataPath.toFile(), player.method_5845() + ".dat");
                        // A missing file is skipped with no message, and a failed delete is
                        // reported in red instead of green.
                        if (playerFile.exists()) {
                            if (playerFile.delete()) {
                                server.method_43496(class_2561.method_43470("Player data for " + profile.getName() + " has been reset.").method_27692(class_124.field_1060));
                            } else {
                                server.method_43496(class_2561.method_43470("Failed to delete player data for " + profile.getName() + ".").method_27692(class_124.field_1061));
                            }
                        }
                    });
                }
            },
            3000 // 3 seconds delay
        );
    }
}
