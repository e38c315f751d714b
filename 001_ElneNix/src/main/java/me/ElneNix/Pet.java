/*
 * Contract that each pet type implements so Core can spawn and despawn it.
 */
package me.ElneNix;

public abstract class Pet {
    
    public abstract void spawn();

    public abstract void despawn();
    
    public abstract String getName();
}
