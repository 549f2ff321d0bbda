/*
 * Receives a buffer of float samples together with a sound energy value.
 */
package calbetec;

public interface SampleProcessor {
    void process(float[] inputSamples, float soundEnergy);
}
