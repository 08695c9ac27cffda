/*
 * Returns parent data as an rdb, reusing the incoming object when it is one, and sets its c to a
 * new x64 built from o.
 */
package unnamed;

public final class nle extends cq8 implements pz9 {
	public lh2 o;

	@Override
	public final Object r(om4 density, Object parentData) {
		rdb data = parentData instanceof rdb ? ((rdb)parentData) : null;
		if(data == null) {
			data = new rdb();
		}

		lh2 alignment = this.o;
		data.c = new x64(alignment);
		return data;
	}
}
