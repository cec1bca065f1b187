/*
 * Mod entry point; on initialization it only logs one startup line through the shared LOGGER.
 */
package mod.neochampy;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeathResetMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("DeathReset");

    @Override
    public void onInitialize() {
        LOGGER.info("DeathReset mod initialized!");
    }
}
