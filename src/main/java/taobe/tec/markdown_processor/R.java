package taobe.tec.markdown_processor;

public final class R {
    private R() {}
}
