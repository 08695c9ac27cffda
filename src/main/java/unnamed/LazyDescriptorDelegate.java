/*
 * Implements TypeDescriptor by forwarding element and naming queries to a descriptor that the
 * supplied producer builds on first use. Annotations, inline and nullable answers are fixed
 * locally, so those calls never run the producer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyDescriptorDelegate implements TypeDescriptor {
   public final Lazy delegate;

   public LazyDescriptorDelegate(Function0 producer) {
      // LazyKt.lazy without a mode argument is synchronized, so the first successful result is
      // cached and shared by every later call, even across threads.
      this.delegate = LazyKt.lazy(producer);
   }

   public final TypeDescriptor getDelegate() {
      return (TypeDescriptor)this.delegate.getValue();
   }

   @Override
   public final List getAnnotations() {
      return CollectionsKt.emptyList();
   }

   @Override
   public final int getElementIndex(String name) {
      // The null check runs before the delegate is forced, so a null name throws without invoking
      // the producer.
      name.getClass();
      return getDelegate().getElementIndex(name);
   }

   @Override
   public final List getElementAnnotations(int index) {
      return getDelegate().getElementAnnotations(index);
   }

   @Override
   public final TypeDescriptor getElementDescriptor(int index) {
      return getDelegate().getElementDescriptor(index);
   }

   @Override
   public final String getElementName(int index) {
      return getDelegate().getElementName(index);
   }

   @Override
   public final int getElementsCount() {
      return getDelegate().getElementsCount();
   }

   @Override
   public final DescriptorKind getKind() {
      return getDelegate().getKind();
   }

   @Override
   public final String getSerialName() {
      return getDelegate().getSerialName();
   }

   @Override
   public final boolean isElementOptional(int index) {
      return getDelegate().isElementOptional(index);
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }
}
