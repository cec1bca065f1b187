// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_2561;
import net.minecraft.class_3324;
import net.minecraft.class_5218;

public class MinecraftServer {
    private final Path world;
    private final class_3324 playerManager = new class_3324();

    public MinecraftServer(Path world) {
        this.world = world;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public Path method_27050(class_5218 savePath) {
        return world.resolve(savePath.path());
    }

    /**
     * Prints bare text; the game logs it through its logger.
     */
    public void method_43496(class_2561 message) {
        System.out.println(message.getString());
    }

    // No server thread here: the task runs at once.
    public void execute(Runnable task) {
        task.run();
    }
}
