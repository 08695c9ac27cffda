/*
 * A Function0 whose byte kind, fixed at construction, picks one of thirty branches in invoke. Most
 * branches build a new object on each call: repositories, ElementCollectionSerializer instances,
 * enum descriptors or a vector image. A few return shared objects such as Unit.INSTANCE or
 * IoDispatcherProvider.DEFAULT. Nothing is cached here, so a caller that needs a single instance
 * must keep the result itself.
 */
package unnamed;

import com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow;
import com.rennovel.foundation.network.response.ProductType;
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity;
import com.rennovel.vlogger.android.bi.PointsPurchasePageVisit;
import com.rennovel.vlogger.android.bi.PortraitModeClick;
import com.rennovel.vlogger.android.bi.ProhibitedCheckClick;
import com.rennovel.vlogger.android.bi.ProhibitedCheckStart;
import com.rennovel.vlogger.android.bi.ProhibitedConfirmResult;
import com.rennovel.vlogger.android.bi.ProhibitedLimitPopupShow;
import com.rennovel.vlogger.android.bi.ProhibitedManualEdit;
import com.rennovel.vlogger.android.bi.ProhibitedReplaceResult;
import com.rennovel.vlogger.android.bi.ProhibitedReplaceStart;
import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation;
import com.rennovel.vlogger.android.tedit.model.Project;

import java.lang.annotation.Annotation;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProviderSwitch implements Function0 {

   /**
    * Values 0 to 28 select their own branch; 29 and above, and every negative byte, fall to the
    * default branch.
    */
   public final byte kind;


   public ProviderSwitch(byte kind) {
      this.kind = kind;
   }


   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         ThemeDefaultsHolder defaults = ThemeDefaults.INSTANCE;
         return IoDispatcherProvider.DEFAULT;
      }
      case 1: {
         LogCategory playerKind = ClipViewModel.PLAYER_KIND;
         LogCategory category = DatabaseHolder.CATEGORY;
         // Kinds 1 and 2 return different repository types, and each call constructs a fresh
         // instance.
         return new LocalRecordRepository();
      }
      case 2: {
         LogCategory playerKind = ClipViewModel.PLAYER_KIND;
         LogCategory category = DatabaseHolder.CATEGORY;
         return new CachedRecordRepository();
      }
      case 3: {
         // Builds a vector image named "Plus"; every path coordinate used below lies between 0 and
         // 14.
         ImageVectorBuilder builder = new ImageVectorBuilder("Plus", 14.0F, 14.0F, 14.0F, 14.0F, 0L, 0, false, 224);
         jfc fill = new jfc(ColorValue.DEFAULT);
         List emptyNodes = VNodeBatch.EMPTY_NODES;
         v32 path = ExceptionFactory.startPath(6.25F, 13.25F);
         path.h(6.25F, 13.664F, 6.586F, 14.0F, 7.0F, 14.0F);
         path.h(7.414F, 14.0F, 7.75F, 13.664F, 7.75F, 13.25F);
         path.s(7.75F);
         path.k(13.25F);
         path.h(13.664F, 7.75F, 14.0F, 7.414F, 14.0F, 7.0F);
         path.h(14.0F, 6.586F, 13.664F, 6.25F, 13.25F, 6.25F);
         path.k(7.75F);
         path.s(0.75F);
         path.h(7.75F, 0.336F, 7.414F, 0.0F, 7.0F, 0.0F);
         path.h(6.586F, 0.0F, 6.25F, 0.336F, 6.25F, 0.75F);
         path.s(6.25F);
         path.k(0.75F);
         path.h(0.336F, 6.25F, 0.0F, 6.586F, 0.0F, 7.0F);
         path.h(0.0F, 7.414F, 0.336F, 7.75F, 0.75F, 7.75F);
         path.k(6.25F);
         path.s(13.25F);
         path.g();
         // The path is appended with the fill only after all its calls are recorded, and the built
         // vector is returned.
         ImageVectorBuilder.appendPath(builder, path.b, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
         return builder.build();
      }
      case 4: {
         PointsPurchasePageVisitCompanion companion = PointsPurchasePageVisit.Companion;
         // Kinds 4, 10 and 17 to 23 return the same kind of serializer (qoc.a with byte 2); they
         // differ only in which companion field they read first.
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 5:
         // Kinds 5, 7, 8 and 25 each produce a fresh NetworkRepository.
         return new NetworkRepository();
      case 6:
         // Kinds 6, 15, 26 and 27 and the default branch use byte 0 with different element
         // serializers.
         return new ElementCollectionSerializer(PopularScriptSerializer.INSTANCE, (byte)0);
      case 7:
         return new NetworkRepository();
      case 8:
         return new NetworkRepository();
      case 9:
         return PopupLocation.serializer();
      case 10: {
         PortraitModeClickCompanion companion = PortraitModeClick.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 11:
         // The three serial names pair with PosteffectRemovalFreeCountWindow.values() by position,
         // so reordering the enum constants changes which name each value gets; the annotation
         // array holds one null per name.
         return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow", PosteffectRemovalFreeCountWindow.values(), new String[]{"daily", "monthly", "overall"}, new Annotation[][]{null, null, null});
      case 12: {
         int flags = PreExtractScriptActivity.NO_FLAGS;
         // Kinds 12, 13 and 24 all yield Unit.INSTANCE.
         return Unit.INSTANCE;
      }
      case 13:
         return Unit.INSTANCE;
      case 14:
         // Passes a SelectorLambda of kind 10 to SerializerMapper.map together with
         // AuthManager.authStatusAlias.
         return SerializerMapper.map(AuthManager.authStatusAlias, new SelectorLambda((byte)10));
      case 15:
         return new ElementCollectionSerializer(qoc.a, (byte)0);
      case 16: {
         ProductType[] types = ProductType.values();
         // Wraps every ProductType constant under the enum's fully qualified name.
         return new Session("com.rennovel.foundation.network.response.ProductType", types);
      }
      case 17: {
         ProhibitedCheckClickCompanion companion = ProhibitedCheckClick.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 18: {
         ProhibitedCheckStartCompanion companion = ProhibitedCheckStart.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 19: {
         ProhibitedConfirmResultCompanion companion = ProhibitedConfirmResult.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 20: {
         ProhibitedLimitPopupShowCompanion companion = ProhibitedLimitPopupShow.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 21: {
         ProhibitedManualEditCompanion companion = ProhibitedManualEdit.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 22: {
         ProhibitedReplaceResultCompanion companion = ProhibitedReplaceResult.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 23: {
         ProhibitedReplaceStartCompanion companion = ProhibitedReplaceStart.Companion;
         return new ElementCollectionSerializer(qoc.a, (byte)2);
      }
      case 24:
         return Unit.INSTANCE;
      case 25:
         return new NetworkRepository();
      case 26:
         return new ElementCollectionSerializer(qoc.a, (byte)0);
      case 27: {
         ProjectCompanion companion = Project.Companion;
         return new ElementCollectionSerializer(ArtisticTextSerializer.INSTANCE, (byte)0);
      }
      case 28: {
         ProjectCompanion companion = Project.Companion;
         // Builds a Session for the Kotlin class of Date with an empty th7 array.
         return new Session(Reflection.getOrCreateKotlinClass(Date.class), new th7[0]);
      }
      // Also reached by kind 29 and by every byte value not listed above.
      default: {
         ProjectCompanion companion = Project.Companion;
         return new ElementCollectionSerializer(DefaultSerializerDefaults.INSTANCE, (byte)0);
      }
      }
   }
}
