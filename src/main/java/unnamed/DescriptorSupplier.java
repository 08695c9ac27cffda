/*
 * Supplier whose kind byte chooses one of three results drawn from the owner descriptor. Kind 0
 * returns the parent node's children, or GraphicsUtils.EMPTY when there is no parent. Kind 1
 * collects the descriptor of each child serializer into a list sized to the child count and hands
 * it to DescriptorLists.wrap; with no parent it passes null. Any other kind formats the owner
 * together with its lazily computed descriptor array, and reading getValue here forces that lazy
 * value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DescriptorSupplier implements Function0 {
    public final byte kind;
    public final GeneratedDescriptor owner;

    public DescriptorSupplier(GeneratedDescriptor owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ParentTreeNode parentTreeNode = this.owner.parentNode;
                return parentTreeNode != null ? parentTreeNode.getChildren() : GraphicsUtils.EMPTY;
            case 1:
                ParentTreeNode parentNode = this.owner.parentNode;
                ArrayList descriptors = null;
                if (parentNode != null) {
                    Serializer[] serializers = parentNode.getChildrenOrEmpty();
                    descriptors = new ArrayList(serializers.length);
                    for (Serializer serializer : serializers) {
                        descriptors.add(serializer.getDescriptor());
                    }
                }
                return DescriptorLists.wrap(descriptors);
            default:
                return DescriptorFormatter.format(this.owner, (TypeDescriptor[]) this.owner.lazyDescriptors.getValue());
        }
    }
}
