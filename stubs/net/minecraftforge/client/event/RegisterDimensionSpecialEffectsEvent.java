// Host stand-in.
package net.minecraftforge.client.event;
public class RegisterDimensionSpecialEffectsEvent extends net.minecraftforge.eventbus.api.Event {}
