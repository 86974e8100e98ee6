package app.theme;

import material.Shapes;

import shape.ShapeTokens;

public final class ShapeDefaults {
    /**
     * Three corner sizes, 10, 18 and 24, passed in positional order.
     */
    public static final Shapes shapes = new Shapes(ShapeTokens.cornerSize(10), ShapeTokens.cornerSize(18), ShapeTokens.cornerSize(24));

}
