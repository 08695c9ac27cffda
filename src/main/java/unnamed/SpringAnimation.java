/*
 * Computes the state of a damped spring a given time after a known position and velocity, using
 * closed-form solutions for the overdamped, critically damped and underdamped cases.
 * Damping-dependent constants are derived once, on the first update, and reused afterwards.
 * finalPosition must therefore be set before that call, and later changes to dampingRatio or
 * naturalFrequency do not refresh those constants. Each update writes the new position and
 * velocity into one shared DecayCurve that it returns, overwriting the previous result.
 */
package unnamed;

public final class SpringAnimation {
    public double valueThreshold;
    public double velocityThreshold;
    public double overdampedRootA;
    public double overdampedRootB;
    public double underdampedFrequency;
    /**
     * A stiffness of 1500 gives a natural frequency of about 38.73 per second; with damping 0.5
     * the spring is underdamped.
     */
    public double naturalFrequency = Math.sqrt(1500.0);
    public double dampingRatio = 0.5;
    public boolean initialized = false;
    /**
     * Double.MAX_VALUE marks an unset target: the no-argument constructor leaves it unset, and
     * update rejects it.
     */
    public double finalPosition;
    public final DecayCurve outputVector;

    public SpringAnimation(float f) {
        this.outputVector = new DecayCurve();
        this.finalPosition = f;
    }

    /**
     * Creates a {@link SpringAnimation}
     */
    public SpringAnimation() {
        this.finalPosition = Double.MAX_VALUE;
        this.outputVector = new DecayCurve();
    }

    /**
     * Update the current animation state with a given frame time. The animation could have not
     * yet started, running or ended during the last frame. This method should return new state
     * of the animation.
     *
     * @param lastPosition  last position of the animation.
     * @param lastVelocity  last velocity of the animation.
     * @param timeDelta     time since the last frame.
     */
    public final DecayCurve update(double lastPosition, double lastVelocity, long timeDelta) {
        double naturalFreq;
        double naturalFreq2;
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                Logger3.throwIllegalState("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            double d = this.dampingRatio;
            if (d > 1) {
                double real = this.naturalFrequency;
                // Overdamped roots are ω(−ζ ± √(ζ²−1)); for ζ = 2 and ω ≈ 38.73 they are about
                // −10.4 and −144.5.
                double imaginary = Math.sqrt((d * d) - 1);
                this.overdampedRootA = ((-d) * real) + (imaginary * real);
                double d2 = this.dampingRatio;
                double d3 = this.naturalFrequency;
                double sqrt = Math.sqrt((d2 * d2) - 1);
                this.overdampedRootB = ((-d2) * d3) - (sqrt * d3);
            } else if (d >= 0 && d < 1) {
                double naturalFreq3 = this.naturalFrequency;
                // For ζ = 0.5 the damped frequency is 38.73 × √0.75 ≈ 33.54.
                double sqrt2 = Math.sqrt(1 - (d * d));
                this.underdampedFrequency = sqrt2 * naturalFreq3;
            }
            this.initialized = true;
        }
        // Milliseconds become seconds, so 16 ms is 0.016.
        double d4 = timeDelta / 1000.0d;
        // The work is done in displacement from the target, which is added back at the end.
        double d5 = lastPosition - this.finalPosition;
        double d6 = this.dampingRatio;
        if (d6 > 1.0d) {
            double d7 = this.overdampedRootB;
            // Splits the displacement between the two exponential modes so that position and
            // velocity at time zero match the inputs.
            double d8 = ((-lastVelocity) + (d7 * d5)) / (d7 - this.overdampedRootA);
            double d9 = d5 - d8;
            double pow = (Math.pow(2.718281828459045d, this.overdampedRootA * d4) * d8) + (Math.pow(2.718281828459045d, this.overdampedRootB * d4) * d9);
            double pow2 = (Math.pow(2.718281828459045d, this.overdampedRootA * d4) * (d8 * this.overdampedRootA)) + (Math.pow(2.718281828459045d, this.overdampedRootB * d4) * (d9 * this.overdampedRootB));
            naturalFreq = pow;
            naturalFreq2 = pow2;
        } else if (d6 == 1.0d) {
            double naturalFreq4 = this.naturalFrequency;
            // Critical case: x(t) = (x0 + (v0 + ωx0)t)·e^(−ωt).
            double d10 = lastVelocity + (naturalFreq4 * d5);
            double d11 = d5 + (d10 * d4);
            double pow3 = Math.pow(2.718281828459045d, (-naturalFreq4) * d4) * d11;
            double pow4 = Math.pow(2.718281828459045d, (-this.naturalFrequency) * d4) * d11;
            double d12 = -this.naturalFrequency;
            double pow5 = Math.pow(2.718281828459045d, d12 * d4);
            naturalFreq = pow3;
            naturalFreq2 = (d10 * pow5) + (pow4 * d12);
        } else {
            double sqrt3 = 1 / this.underdampedFrequency;
            double d13 = this.naturalFrequency;
            // The sine coefficient (v0 + ζωx0)/ωd fits the initial velocity, while the cosine term
            // carries x0.
            double d14 = (lastVelocity + (d6 * d13 * d5)) * sqrt3;
            double pow6 = Math.pow(2.718281828459045d, (-d6) * d13 * d4);
            double cos = Math.cos(this.underdampedFrequency * d4) * d5;
            double sin = Math.sin(this.underdampedFrequency * d4);
            naturalFreq = ((sin * d14) + cos) * pow6;
            double pow7 = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * d4) * ((Math.cos(this.underdampedFrequency * d4) * (d14 * this.underdampedFrequency)) + (Math.sin(this.underdampedFrequency * d4) * (-this.underdampedFrequency * d5)));
            double d15 = this.naturalFrequency;
            double d16 = this.dampingRatio;
            naturalFreq2 = pow7 + ((-d15) * naturalFreq * d16);
        }
        // The position goes into velocity and its derivative into friction of the shared output.
        float f = (float) (naturalFreq + this.finalPosition);
        DecayCurve output = this.outputVector;
        output.velocity = f;
        output.friction = (float) naturalFreq2;
        return output;
    }
}
