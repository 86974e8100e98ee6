package app.ads2;

public final class ConsentStateMapper implements StateCheck {
    public static final StateCheck INSTANCE = new ConsentStateMapper();

    @Override // app.ads2.StateCheck
    public final boolean isActive(int state) {
        int mapped;
        if (state != 0) {
            if (state != 1) {
                mapped = 3;
                if (state != 2) {
                    if (state != 3) {
                        mapped = 0;
                    } else {
                        mapped = 4;
                    }
                }
            } else {
                mapped = 2;
            }
        } else {
            mapped = 1;
        }
        return mapped != 0;
    }
}
