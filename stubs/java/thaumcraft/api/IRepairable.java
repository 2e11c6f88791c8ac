// Stand-in for thaumcraft's IRepairable marker.
package thaumcraft.api;

public interface IRepairable {}
