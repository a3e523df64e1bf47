/*
 * Feeds a grid with one cell per drawable id, pairing each image with the label at the same index.
 * getView inflates grid_single only when no recycled view is offered, then binds the label and
 * image into that cell.
 */
package com.galrirex.shivaringtonesnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapter extends BaseAdapter{

    private ImageView img;
    private TextView txt;

    private final int[] images;
    private final String[] label;
    private Context ct;

    public ImageTextAdapter(Context context, String[] labels, int[] arr){
        ct = context;
        images = arr;
        label = labels;
    }

    @Override
    public int getCount() {
        // The count comes from images alone, so labels must have at least as many entries, or
        // binding fails at the missing index.
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than a data item.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater _inflater = (LayoutInflater)this.ct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View _gridItem;
        // A recycled cell is reused when the grid offers one, so inflation happens only for new
        // cells.
        if(view == null){
            _gridItem = _inflater.inflate(R.layout.grid_single, viewGroup, false);

        }else{
            _gridItem = view;
        }

        // A short labels array throws ArrayIndexOutOfBoundsException at setText; it is swallowed,
        // the image is not set, and the cell keeps whatever recycled content it had.
        try {
            txt = _gridItem.findViewById(R.id.gTxt);
            img = _gridItem.findViewById(R.id.gImg);

            txt.setText(label[i]);
            img.setImageResource(images[i]);
        }catch (Exception e){

        }

        return _gridItem;

    }
}
