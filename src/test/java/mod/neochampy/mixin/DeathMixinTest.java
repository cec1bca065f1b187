/*
 * Runs the death-reset mod outside the game. run starts the mod's initializer and uses Javassist
 * to turn DeathMixin into a public subclass of the player stub. Then, for each name after the
 * world path, it builds a player on a server rooted at that path and calls onPlayerDeath. The test
 * captures the console, seeds Steve's playerdata file, runs one death, waits for a Timer thread
 * and compares the full output.
 */
package mod.neochampy.mixin;

import com.mojang.authlib.GameProfile;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.Modifier;

import mod.neochampy.DeathResetMod;

import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// The host's part: the loader starts the mod, Mixin merges DeathMixin into the player, who dies.
public class DeathMixinTest {

    static void run(String... args) throws Exception {
        new DeathResetMod().onInitialize();
        ClassPool pool = ClassPool.getDefault();
        CtClass mixin = pool.get("mod.neochampy.mixin.DeathMixin");
        mixin.setSuperclass(pool.get("net.minecraft.class_3222"));
        // Replaces all modifiers with public alone, so no abstract flag stops newInstance below.
        mixin.setModifiers(Modifier.PUBLIC);
        Class<?> player = mixin.toClass(DeathMixinTest.class);
        Method onDeath = player.getDeclaredMethod("onPlayerDeath", class_1282.class, CallbackInfo.class);
        onDeath.setAccessible(true);
        MinecraftServer server = new MinecraftServer(Path.of(args[0]));
        for (int i = 1; i < args.length; i++) {
            class_3222 dying = (class_3222) player.getConstructor().newInstance();
            dying.server = server;
            // Same name-based UUID as the test's seeded file, so the reset finds Steve's .dat.
            dying.profile = new GameProfile(UUID.nameUUIDFromBytes(args[i].getBytes()), args[i]);
            onDeath.invoke(dying, new class_1282(), new CallbackInfo("onDeath", false));
        }
    }

    public static void main(String[] args) throws Exception {
        run(args);
        // The test asserts Timer threads are daemons, so main waits here or the JVM may exit
        // first.
        Thread.sleep(4000);
    }

    public void testDeathBansKicksAndResetsPlayerData() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(console, true);
        System.setOut(out);
        System.setErr(out);
        // The playerdata folder matches the stub save path, and run gets its parent as the world.
        Path playerData = Files.createDirectories(Files.createTempDirectory("world").resolve("playerdata"));
        Files.createFile(playerData.resolve(UUID.nameUUIDFromBytes("Steve".getBytes()) + ".dat"));
        run(playerData.getParent().toString(), "Steve");
        // get throws if no Timer thread has started.
        Thread timer = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer")).findAny().get();
        timer.join(10000);
        // Checked only with assertions enabled (-ea).
        assert timer.isDaemon() && !timer.isAlive() && console.toString().equals("[main] INFO DeathReset - DeathReset mod initialized!\n"
            + "Disconnected: Death reset in progress. Please wait 3 seconds before rejoining.\nPlayer data for Steve has been reset.\n") : console;
    }
}
