/*
 * A Function4 that turns four untyped arguments into a VideoPlayerViewModel.applyEdit call. The
 * first argument must be a List and the other three Strings. The list moves from first position to
 * last, and the strings keep their order. Every mode runs the same code, then returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ViewModelInvoker4 implements Function4 {

    public final byte mode;

    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o2, Object obj, Object obj2) {
        // The branches are identical, so mode does not change what is called.
        switch (mode) {
            case 0:
                List list0 = (List)o;
                String str1 = (String)o2;
                String str2 = (String)obj;
                String str3 = (String)obj2;
                LogCategory category0 = VideoPlayerViewModel.PLAYER_PAGE;
                // A null list throws NullPointerException here, before the view model is touched.
                // The string casts accept null.
                list0.getClass();
                // The three strings go first, in argument order, and the list goes last.
                this.viewModel.applyEdit(str1, str2, str3, list0);
                return Unit.INSTANCE;

            case 1:
                List list1 = (List)o;
                String str0 = (String)o2;
                String str11 = (String)obj;
                String str21 = (String)obj2;
                LogCategory category1 = VideoPlayerViewModel.PLAYER_PAGE;
                list1.getClass();
                this.viewModel.applyEdit(str0, str11, str21, list1);
                return Unit.INSTANCE;

            default:
                List list3 = (List)o;
                String str02 = (String)o2;
                String str13 = (String)obj;
                String str23 = (String)obj2;
                LogCategory category3 = VideoPlayerViewModel.PLAYER_PAGE;
                list3.getClass();
                this.viewModel.applyEdit(str02, str13, str23, list3);
                return Unit.INSTANCE;
        }
    }

    public ViewModelInvoker4(VideoPlayerViewModel viewModel, byte mode) {
        this.mode = mode;

        this.viewModel = viewModel;
    }
}
