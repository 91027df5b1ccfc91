package kotlin.text;

@kotlin.e
public final class e extends p {}
