/*
 * Supplies chance rolls from a pack data table whose rows each give a bound, a first winning value
 * and a count of wins.
 */
package mileza;

import net.minecraft.util.RandomSource;

import thaumcraft.api.data.PackDataTable;
import thaumcraft.api.data.PackFields;

final class SinChances {
    private record Chance(int bound, int first, int wins) {}
    private static final PackDataTable<Chance> CHANCES = PackDataTable.register(
            "forbidden_magic/sin_chances", false, row -> {
                int bound = PackFields.integer(row, "bound", 1, 1_000_000);
                int first = PackFields.integer(row, "first", 0, bound - 1);
                return new Chance(bound, first, PackFields.integer(row, "wins", 0, bound - first));
            }).builtins("forbidden_magic", "defaults");

    private SinChances() {}

    static void register() {}

    /**
     * Draws a value from 0 to bound-1 and wins on values from first up to first+wins+bonus-1. For
     * example, bound 10, first 2, wins 3 and bonus 1 win on 2 to 5, which is 4 in 10. An unknown
     * key never wins, and the long cast stops wins+bonus from overflowing.
     */
    static boolean roll(String key, RandomSource random, int bonus) {
        Chance chance = CHANCES.server().get(key);
        if (chance == null) return false;
        int rolled = random.m_188503_(chance.bound());
        return rolled >= chance.first()
                && rolled - chance.first() < (long) chance.wins() + bonus;
    }
}
