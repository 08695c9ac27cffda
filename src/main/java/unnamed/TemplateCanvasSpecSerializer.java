package unnamed;

public final class TemplateCanvasSpecSerializer implements cc6 {
	public static final TemplateCanvasSpecSerializer INSTANCE;

	private static final q2c descriptor;

	static {
		TemplateCanvasSpecSerializer tcss = new TemplateCanvasSpecSerializer();
		INSTANCE = tcss;
		a8a serialDescriptor = new a8a("com.rennovel.vlogger.tedit.packaging.TemplateCanvasSpec",tcss,2);
		serialDescriptor.j("width",false);
		serialDescriptor.j("height",false);
		descriptor = serialDescriptor;
	}

	@Override
	public final Object a(mf4 decoder) {
		q2c desc = descriptor;
		gv3 input = decoder.c(desc);
		// Bit 0 records width and bit 1 records height, so reading both gives 3.
		int i = 0;
		boolean flag = true;
		int width = 0;
		int height = 0;
		while(true) {
			if(flag) {
				int idx = input.w(desc);
				if(idx == -1) {
					flag = false;
					continue;
				}
				if(idx == 0) {
					width = input.m(desc, 0);
				}
				else if(idx == 1) {
					height = input.m(desc, 1);
					i |= 0b10;
					continue;
				}
				else {
					// An unknown index returns null without calling b().
					UnknownFieldHandler.handleUnknownField(idx);
					return null;
				}

				// Reached only from the width branch; the height branch sets its own bit and
				// continues.
				i |= 0b1;
				continue;
			}
			break;
		}

		input.b(desc);
		return new TemplateCanvasSpec(i, width, height);
	}

	@Override
	public final q2c getDescriptor() {
		return descriptor;
	}

	@Override
	public final th7[] c() {
		return wgg.a;
	}

	@Override
	public final th7[] d() {
		return new th7[]{fa7.a, fa7.a};
	}

	@Override
	public final void b(bf5 encoder, Object value) {
		TemplateCanvasSpec spec = (TemplateCanvasSpec)value;
		q2c desc = descriptor;
		hv3 output = encoder.c(desc);
		output.F(0, spec.width, desc);
		output.F(1, spec.height, desc);
		output.b(desc);
	}
}
