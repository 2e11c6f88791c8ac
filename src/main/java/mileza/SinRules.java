package mileza;

/**
 * Stateless rules for sin indexes, experience and drop rolls.
 */
final class SinRules {
    private static final int LUST = 3;

    private SinRules() {}

    // Under NO_LUST the roll has one value less and skips lust's index.
    static int corruptionSin(int roll, boolean noLust) {
        // With noLust a roll of 3 becomes 4, wrath in Content.SINS, and 5 becomes 6, sloth; rolls
        // 0 to 2 pass unchanged.
        return noLust && roll >= LUST ? roll + 1 : roll;
    }

    static int educatedExperience(int experience, int level) {
        // Level 1 doubles: 10 becomes 20.
        return level <= 0 ? experience : experience * (level + 1);
    }

    // Low rolls win: roll 0 always, and each looting level one more.
    static boolean silverfish(int roll, int looting, boolean mountain) {
        return roll <= looting;
    }

    static boolean skull(int roll, int looting, String type) {
        return roll <= looting;
    }
}
