/*
 * Runs the Blood Magic hooks only when that mod is loaded, so BloodIntegration is never called
 * without it.
 */
package mileza;

import mileza.compat.BloodIntegration;

import net.minecraftforge.fml.ModList;

public final class IntegrationContent {
    private IntegrationContent() {}

    static void register() {
        if (ModList.get().isLoaded("bloodmagic")) BloodIntegration.register();
    }

    static void setup() {
        if (ModList.get().isLoaded("bloodmagic")) BloodIntegration.setup();
    }

    /**
     * register and setup need only the loaded mod, but bloodEnabled also needs crossMod and
     * bloodMagic both on.
     */
    public static boolean bloodEnabled() {
        return ModList.get().isLoaded("bloodmagic") && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC);
    }
}
