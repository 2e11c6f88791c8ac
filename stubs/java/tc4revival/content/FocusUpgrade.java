// Stand-in for tc4revival's focus upgrades.
package tc4revival.content;

public enum FocusUpgrade { TREASURE }
