// Host stand-in.
package net.minecraftforge.client.event;
public class RegisterParticleProvidersEvent extends net.minecraftforge.eventbus.api.Event {}
