/*
 * Holds one row's image and title views and turns a tap on the row into an ItemClickListener call
 * with the row's layout position; MyAdapter supplies the listener when binding.
 */
package in.welravio.jokesapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView img;
    TextView modelTitle;
    private ItemClickListener itemClickListener;

    MyHolder(@NonNull View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.modelImage);
        modelTitle = itemView.findViewById(R.id.modelTitle);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Needs setItemClickListener to have run first; MyAdapter calls it on every bind.
        this.itemClickListener.onItemClick(view, getLayoutPosition());
    }

    void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
    }
}
