/*
 * Adapts the category list to RecyclerView rows and supports search. It keeps two lists: models,
 * the full list, and modelsFilter, the one shown. Both start as the same list, and only
 * publishResults replaces modelsFilter. Row count, binding and click routing all read
 * modelsFilter, so positions refer to the filtered list. A click opens the category activity whose
 * case label equals the tapped title.
 */
package in.welravio.jokesapp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {
    private Context c;
    private ArrayList<Model> models;
    /**
     * The list currently shown; publishResults replaces it as a whole, and no code here edits it
     * in place.
     */
    private ArrayList<Model> modelsFilter;

    public MyAdapter(Context c, ArrayList<Model> models) {
        this.c = c;
        this.models = models;
        this.modelsFilter = models;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_item, null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position indexes modelsFilter, so after a search the row shows the nth matching
        // category, not the nth overall.
        holder.img.setImageResource(modelsFilter.get(position).getImage());
        holder.modelTitle.setText(modelsFilter.get(position).getTitle());

        // A new listener is set on every bind, replacing the holder's earlier one when rows are
        // recycled.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The title is looked up at click time from the holder's current layout position,
                // so the lookup uses whatever list is shown then. The switch compares exact,
                // case-sensitive strings; a title with no case starts nothing.
                switch (modelsFilter.get(pos).getTitle()) {
                    case "Santa Banta":
                        Intent intentSantaBanta = new Intent(c, in.welravio.jokesapp.categories.SantaBanta.class);
                        c.startActivity(intentSantaBanta);
                        break;
                    case "Chatpate":
                        Intent intentChatpate = new Intent(c, in.welravio.jokesapp.categories.Chatpate.class);
                        c.startActivity(intentChatpate);
                        break;
                    case "Students":
                        Intent intentStudents = new Intent(c, in.welravio.jokesapp.categories.Students.class);
                        c.startActivity(intentStudents);
                        break;
                    case "Whatsapp":
                        Intent intentWhatsapp = new Intent(c, in.welravio.jokesapp.categories.Whatsapp.class);
                        c.startActivity(intentWhatsapp);
                        break;
                    case "Facebook":
                        Intent intentFacebook = new Intent(c, in.welravio.jokesapp.categories.Facebook.class);
                        c.startActivity(intentFacebook);
                        break;
                    case "Gf Bf":
                        Intent intentGfBf = new Intent(c, in.welravio.jokesapp.categories.GfBf.class);
                        c.startActivity(intentGfBf);
                        break;
                    case "Bhabhi":
                        Intent intentBhabhi = new Intent(c, in.welravio.jokesapp.categories.Bhabhi.class);
                        c.startActivity(intentBhabhi);
                        break;
                    case "Doctor":
                        Intent intentDoctor = new Intent(c, in.welravio.jokesapp.categories.Doctor.class);
                        c.startActivity(intentDoctor);
                        break;
                    case "Desi":
                        Intent intentDesi = new Intent(c, in.welravio.jokesapp.categories.Desi.class);
                        c.startActivity(intentDesi);
                        break;
                    case "Pyaar":
                        Intent intentPyaar = new Intent(c, in.welravio.jokesapp.categories.Pyaar.class);
                        c.startActivity(intentPyaar);
                        break;
                    case "Girls":
                        Intent intentGirls = new Intent(c, in.welravio.jokesapp.categories.Girls.class);
                        c.startActivity(intentGirls);
                        break;
                    case "Jija Saali":
                        Intent intentJijaSaali = new Intent(c, in.welravio.jokesapp.categories.JijaSaali.class);
                        c.startActivity(intentJijaSaali);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so an empty match gives zero rows.
        return modelsFilter.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, and HomeActivity calls this for every query.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The result stays local: only publishResults, on the main thread, changes the
                // shown list. An empty query brings back the whole list rather than matching nothing.
                String charString = charSequence.toString();
                ArrayList<Model> result;
                if (charString.isEmpty()) {
                    result = models;
                } else {
                    ArrayList<Model> filterList = new ArrayList<>();
                    // Every query scans the full list, so a query can both narrow and widen the
                    // results. Example: "BF" lowercases to "bf", which only "gf bf" contains, so
                    // one row remains.
                    for (Model row : models) {

                        // match the title against the query, ignoring case
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filterList.add(row);
                        }
                    }

                    result = filterList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // performFiltering puts an ArrayList<Model> in values in both branches, which is
                // what this unchecked cast expects. After an empty query both fields point to
                // models again.
                modelsFilter = (ArrayList<Model>) results.values;
                // Rebinds every row, since the whole list may have changed.
                notifyDataSetChanged();
            }
        };
    }
}
