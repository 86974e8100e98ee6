/*
 * Five immutable doubles. With sRGB's d of 0.04045, an input of 0.02 takes the linear branch and
 * becomes 0.02·c, about 0.00155.
 */
package app.colorspace;

/**
 * Parameters of the parametric transfer function: x >= d ? (a·x + b)^gamma : c·x.
 */
public final class TransferParameters {
    public final double gamma;
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public TransferParameters(double gamma, double a, double b, double c, double d) {
        this.gamma = gamma;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
