// Host stand-in.
package net.minecraft.client.particle;
public class EndRodParticle {
    public static class Provider implements ParticleProvider<net.minecraft.core.particles.SimpleParticleType> { public Provider(SpriteSet sprites) {} }
}
