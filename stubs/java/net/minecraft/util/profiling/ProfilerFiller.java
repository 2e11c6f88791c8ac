// Stand-in for the game's profiler type; the stand-in reloads pass none.
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
