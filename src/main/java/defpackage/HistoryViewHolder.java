package defpackage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import xyz.rentazo.app.R;

/**
 * The views of one history row: the title, its description and when it was viewed.
 */
public class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView description;
    public final TextView time;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        time = itemView.findViewById(R.id.time);
    }
}
