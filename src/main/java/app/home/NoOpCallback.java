package app.home;

public final class NoOpCallback extends t9.h_2 implements s9.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i9.h_2.a;
    }
}
