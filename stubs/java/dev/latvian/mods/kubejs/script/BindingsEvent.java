// Stand-in for KubeJS's BindingsEvent of the server scripts.
package dev.latvian.mods.kubejs.script;

public class BindingsEvent {}
