// Thaumcraft stand-in.
package thaumcraft.api;
public interface IRepairable {}
