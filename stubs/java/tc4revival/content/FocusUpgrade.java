// Thaumcraft stand-in.
package tc4revival.content;
public enum FocusUpgrade { TREASURE }
