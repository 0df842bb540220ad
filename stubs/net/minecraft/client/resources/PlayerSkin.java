// Host stand-in.
package net.minecraft.client.resources;
public record PlayerSkin() {
    public enum Model { SLIM, WIDE }
}
