/*
 * Supplies graphics layers for an AndroidComposeView and picks the implementation by API level.
 * From API 29 it uses Api29GraphicsLayer; below that it uses ViewGraphicsLayer, switching to
 * FallbackGraphicsLayer in a lazily added ViewLayerContainer once a ViewGraphicsLayer constructor
 * throws. getTarget and setTarget run under a single lock. The constructor registers
 * detachCallback with the application context if the view is already attached, and adds a
 * DetachListener for later state changes. layerPool is created on the first getConfig call and
 * dropped by clearLayerPool.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.graphics.R;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class ViewLayerManager implements TargetHolder {
   /**
    * This flag is static, so a single failure of ViewGraphicsLayer moves every manager to the
    * container fallback for as long as the class stays loaded.
    */
   public static boolean useLayerContainer = true;
   public final AndroidComposeView view;
   public boolean attached;
   public final MemoryTrimCallbacks detachCallback;
   public final Object lock;
   public MultiRoleHolder layerPool;
   public ViewLayerContainer layerContainer;

   public ViewLayerManager(AndroidComposeView view) {
      super();
      this.view = view;
      this.lock = new Object();
      this.detachCallback = new MemoryTrimCallbacks((byte)0, this);
      if (view.isAttachedToWindow()) {
         Context context = view.getContext();
         if (!this.attached) {
            context.getApplicationContext().registerComponentCallbacks(this.detachCallback);
            this.attached = true;
         }
      }

      view.addOnAttachStateChangeListener(new DetachListener((byte)0, this));
   }

   @Override
   public final MultiRoleHolder getConfig() {
      MultiRoleHolder pool = this.layerPool;
      if (pool == null) {
         pool = new MultiRoleHolder((byte)8, false);
         this.layerPool = pool;
      }

      return pool;
   }

   @Override
   public final LayerHandle getTarget() {
      LayerHandle layer;
      synchronized(this.lock) {
         View ownerView = this.view;
         int sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 29) {
            ownerView.getUniqueDrawingId();
         }

         bf6 impl;
         if (sdkInt >= 29) {
            impl = new Api29GraphicsLayer();
         } else if (useLayerContainer) {
            try {
               impl = new ViewGraphicsLayer(this.view, new x43(), new w43());
            } catch (Throwable e) {
               // Fall back to the container-based layer once the view-based one fails.
               useLayerContainer = false;
               impl = new FallbackGraphicsLayer(this.getOrCreateContainer(this.view));
            }
         } else {
            impl = new FallbackGraphicsLayer(this.getOrCreateContainer(this.view));
         }

         layer = new LayerHandle(impl);
      }

      return layer;
   }

   @Override
   public final void setTarget(LayerHandle layer) {
      synchronized(this.lock) {
         // The released flag makes release happen once: a second setTarget with the same handle
         // does nothing.
         if (!layer.released) {
            layer.released = true;
            layer.release();
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public final void clearLayerPool() {
      MultiRoleHolder pool = this.layerPool;
      if (pool != null) {
         synchronized(pool) {
            ju8 primary = (ju8)pool.primary;
            if (primary != null) {
               primary.g();
            }

            ju8 secondary = (ju8)pool.secondary;
            if (secondary != null) {
               secondary.g();
            }

            pool.tertiary = null;
            Unit unit = Unit.INSTANCE;
         }
      }

      // layerPool is set to null even when it was already null, so the next getConfig builds a
      // fresh pool.
      this.layerPool = null;
   }

   public final DrawChildContainer getOrCreateContainer(AndroidComposeView view) {
      ViewLayerContainer container = this.layerContainer;
      // The container is created once per manager and added after view's existing children (index
      // -1). Child clipping and padding clipping are turned off so that layer content is not cut
      // to the container's bounds.
      if (container == null) {
         Context ctx = view.getContext();
         ViewLayerContainer created = new ViewLayerContainer(ctx);
         created.setClipChildren(false);
         created.setClipToPadding(false);
         created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         view.addView(created, -1);
         this.layerContainer = created;
         return created;
      }

      return container;
   }
}
