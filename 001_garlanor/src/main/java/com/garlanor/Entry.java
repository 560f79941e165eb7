/*
 * Registers a Forge mod under the id garlanor, and its constructor performs no setup.
 */
package com.garlanor;

import net.minecraftforge.fml.common.Mod;

@Mod("garlanor")
public class Entry
{


    public Entry()
    {

    }

}
