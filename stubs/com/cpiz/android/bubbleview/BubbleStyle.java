// Stand-in for BubbleView (com.cpiz.android:bubbleview), which no registry serves.
// How a bubble's arrow is placed.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {
    enum ArrowDirection {
        None, Auto, Left, Up, Right, Down
    }

    enum ArrowPosPolicy {
        TargetCenter, SelfCenter, SelfBegin, SelfEnd
    }

    void setArrowDirection(ArrowDirection direction);

    void setArrowPosPolicy(ArrowPosPolicy policy);

    void setArrowTo(android.view.View targetView);

    void setArrowPosDelta(float delta);
}
