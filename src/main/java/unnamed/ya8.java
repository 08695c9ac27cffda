package unnamed;

/**
 * Four callbacks: a and d receive a g62, while b and c take no arguments.
 */
public interface ya8 {

    public void a(g62 info);

    public void d(g62 info);

    public void b();

    public void c();
}
