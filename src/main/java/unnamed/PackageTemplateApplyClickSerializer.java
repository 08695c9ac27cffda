/*
 * Decodes and encodes PackageTemplateApplyClick events against a fixed descriptor of twenty named
 * fields. Decoding reads indices until -1, records each field read as bit (1 << index) in a mask,
 * and hands the mask and the values to the constructor. Encoding writes the base user fields
 * through BaseUserInfo.write$Self and then the template fields 14 to 19. d lists a serializer per
 * index in descriptor order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PackageTemplateApplyClick;

import java.util.Set;

import kotlin.Lazy;

public final class PackageTemplateApplyClickSerializer implements cc6 {
	public static final PackageTemplateApplyClickSerializer INSTANCE;

	private static final q2c descriptor;

	static {
		PackageTemplateApplyClickSerializer ptas = new PackageTemplateApplyClickSerializer();
		INSTANCE = ptas;
		// The boolean after each name is true for the first fourteen fields and
		// previous_template_id, and false for the other five.
		a8a serialDescriptor = new a8a("com.rennovel.vlogger.android.bi.PackageTemplateApplyClick",ptas,20);
		serialDescriptor.j("uid",true);
		serialDescriptor.j("user_type",true);
		serialDescriptor.j("device_id",true);
		serialDescriptor.j("group_name",true);
		serialDescriptor.j("version",true);
		serialDescriptor.j("timestamp",true);
		serialDescriptor.j("platform",true);
		serialDescriptor.j("country_name",true);
		serialDescriptor.j("user_tags",true);
		serialDescriptor.j("doc_version",true);
		serialDescriptor.j("type",true);
		serialDescriptor.j("current_page",true);
		serialDescriptor.j("channel",true);
		serialDescriptor.j("id",true);
		serialDescriptor.j("template_id",false);
		serialDescriptor.j("previous_template_id",true);
		serialDescriptor.j("project_has_user_elements",false);
		serialDescriptor.j("template_category",false);
		serialDescriptor.j("svip_template",false);
		serialDescriptor.j("entry_source",false);
		descriptor = serialDescriptor;
	}

	@Override
	public final Object a(mf4 decoder) {
		q2c desc = descriptor;
		gv3 input = decoder.c(desc);
		Lazy[] childSerializers = PackageTemplateApplyClick.childSerializers;
		String previousTemplateId = null;
		String channel = null;
		String currentPage = null;
		Integer docVersion = null;
		String countryName = null;
		int mask = 0;
		UserType userType = null;
		Set userTags = null;
		String uid = null;
		String deviceId = null;
		String groupName = null;
		String version = null;
		String timestamp = null;
		String platform = null;
		String type = null;
		String id = null;
		String templateId = null;
		String templateCategory = null;
		String entrySource = null;
		boolean projectHasUserElements = false;
		boolean svipTemplate = false;
		boolean flag1 = true;
		while(flag1) {
			int idx = input.w(desc);
			int bit;
			switch(idx) {
				case -1: {
					flag1 = false;
					continue;
				}
				case 0: {
					// Fields read with input.o receive their current value, null on the first
					// read, as the last argument.
					uid = (String)input.o(desc, 0, qoc.a, uid);
					mask |= 1;
					continue;
				}
				case 1: {
					userType = (UserType)input.o(desc, 1, UserTypeSerializers.USER_TYPE, userType);
					mask |= 2;
					continue;
				}
				case 2: {
					deviceId = (String)input.o(desc, 2, qoc.a, deviceId);
					mask |= 4;
					continue;
				}
				case 3: {
					groupName = (String)input.o(desc, 3, qoc.a, groupName);
					mask |= 8;
					continue;
				}
				case 4: {
					version = input.j(desc, 4);
					mask |= 0x10;
					continue;
				}
				case 5: {
					timestamp = input.j(desc, 5);
					mask |= 0x20;
					continue;
				}
				case 6: {
					platform = input.j(desc, 6);
					mask |= 0x40;
					continue;
				}
				case 7: {
					countryName = (String)input.o(desc, 7, qoc.a, countryName);
					mask |= 0x80;
					continue;
				}
				case 8: {
					// The serializer for user_tags is resolved lazily from
					// PackageTemplateApplyClick.childSerializers[8].
					userTags = (Set)input.o(desc, 8, (th7)childSerializers[8].getValue(), userTags);
					mask |= 0x100;
					continue;
				}
				case 9: {
					docVersion = (Integer)input.o(desc, 9, fa7.a, docVersion);
					mask |= 0x200;
					continue;
				}
				case 10: {
					type = input.j(desc, 10);
					mask |= 0x400;
					continue;
				}
				case 11: {
					currentPage = (String)input.o(desc, 11, qoc.a, currentPage);
					mask |= 0x800;
					continue;
				}
				case 12: {
					channel = (String)input.o(desc, 12, qoc.a, channel);
					mask |= 0x1000;
					continue;
				}
				case 13: {
					id = input.j(desc, 13);
					mask |= 0x2000;
					continue;
				}
				case 14: {
					templateId = input.j(desc, 14);
					mask |= 0x4000;
					continue;
				}
				case 15: {
					previousTemplateId = (String)input.o(desc, 15, qoc.a, previousTemplateId);
					mask |= 0x8000;
					continue;
				}
				case 16: {
					projectHasUserElements = input.C(desc, 16);
					// Cases 16 to 19 break to the shared mask update below instead of continuing,
					// for example 16 sets 65536 (1 << 16).
					bit = 65536;
					break;
				}
				case 17: {
					templateCategory = input.j(desc, 17);
					bit = 131072;
					break;
				}
				case 18: {
					svipTemplate = input.C(desc, 18);
					bit = 262144;
					break;
				}
				case 19: {
					entrySource = input.j(desc, 19);
					bit = 524288;
					break;
				}
				default: {
					UnknownFieldHandler.handleUnknownField(idx);
					return null;
				}
			}
			mask |= bit;
		}

		input.b(desc);
		// The mask lets the constructor tell absent fields apart, for example a mask of 0x4000
		// alone means only template_id was read.
		return new PackageTemplateApplyClick(mask, userType, docVersion, uid, deviceId, groupName, version, timestamp, platform, countryName, type, currentPage, channel, id, templateId, previousTemplateId, templateCategory, entrySource, userTags, projectHasUserElements, svipTemplate);
	}

	@Override
	public final q2c getDescriptor() {
		return descriptor;
	}

	@Override
	public final th7[] c() {
		return wgg.a;
	}

	/**
	 * Exactly the ten fields the decoder reads with input.o are wrapped by kp2.c; plain string
	 * serializers cover the input.j fields, and wj2.a covers the two booleans.
	 */
	@Override
	public final th7[] d() {
		Lazy[] childSerializers = PackageTemplateApplyClick.childSerializers;
		qoc string = qoc.a;
		th7 uid = kp2.c(string);
		th7 userType = kp2.c(UserTypeSerializers.USER_TYPE);
		th7 deviceId = kp2.c(string);
		th7 groupName = kp2.c(string);
		th7 countryName = kp2.c(string);
		th7 userTags = kp2.c((th7)childSerializers[8].getValue());
		th7 docVersion = kp2.c(fa7.a);
		th7 currentPage = kp2.c(string);
		th7 channel = kp2.c(string);
		th7 previousTemplateId = kp2.c(string);
		return new th7[]{uid, userType, deviceId, groupName, string, string, string, countryName, userTags, docVersion, string, currentPage, channel, string, string, previousTemplateId, wj2.a, string, wj2.a, string};
	}

	@Override
	public final void b(bf5 encoder, Object value) {
		PackageTemplateApplyClick click = (PackageTemplateApplyClick)value;
		q2c desc = descriptor;
		hv3 output = encoder.c(desc);
		BaseUserInfo.write$Self(click, output, desc);
		output.s(desc, 14, click.templateId);
		if(output.e(desc) || click.previousTemplateId != null) {
			output.t(desc, 15, qoc.a, click.previousTemplateId);
		}

		output.j(desc, 16, click.projectHasUserElements);
		output.s(desc, 17, click.templateCategory);
		output.j(desc, 18, click.svipTemplate);
		output.s(desc, 19, click.entrySource);
		output.b(desc);
	}
}
