/*
 * Hooks the addon into KubeJS: its event group is registered when events are registered, and
 * AddonEvents.generate is passed to the Thaumcraft plugin's server data hook.
 */
package mileza.compat.kubejs;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;

import tc4revival.compat.kubejs.ThaumcraftKubeJSPlugin;

public class ForbiddenMagicKubeJSPlugin extends KubeJSPlugin
{

    @Override
    public void registerEvents()
    {
        AddonEvents.register();
    }

    @Override
    public void registerBindings(BindingsEvent event)
    {
        ThaumcraftKubeJSPlugin.onServerData(event, AddonEvents::generate);
    }

}
