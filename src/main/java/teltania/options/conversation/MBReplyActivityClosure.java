package teltania.options.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

    class MBReplyActivityClosure extends SimpleAdapter {
        MBReplyActivity outer;

        MBReplyActivityClosure(MBReplyActivity replyActivity, Context context, List list, int i, String[] strArr, int[] iArr) {
            super(context, list, i, strArr, iArr);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return null;
        }
    }
