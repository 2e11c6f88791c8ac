/*
 * Registers the blood rod (100, false), the blood staff (250, true) and the alchemical cap with
 * WandParts.
 */
package mileza;

import tc4revival.content.WandParts;

public final class DarkWands {
    static void setup() {
        WandParts.registerRod("forbidden_magic:blood", 100, false);
        WandParts.registerRod("forbidden_magic:blood_staff", 250, true);
        WandParts.registerCap("forbidden_magic:alchemical");
    }
}
