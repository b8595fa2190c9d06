/*
 * Lists device commands in a RecyclerView, one card per command that shows only its description.
 * commands is a public, initially empty list that callers fill; getItemCount and onBindViewHolder
 * read it directly. Creating a holder inflates the card layout and verifies both required views.
 * Binding sets the text and installs a CommandClickListener that carries this adapter, the item
 * and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vyrcloud.ayztracker.R;

import app.ui.binding.CommandItemBinding;
import app.tracker.core.net.model.DeviceCommand;
import app.tracker.core.ui.listener.CommandListener;

import java.util.ArrayList;

public final class CommandAdapter extends RecyclerView.Adapter {

    public final CommandListener commandListener;
    /**
     * Not final, so the whole list can be replaced; the adapter is not notified automatically when
     * that happens.
     */
    public ArrayList<DeviceCommand> commands;

    /**
     * appContext is accepted but never used.
     */
    public CommandAdapter(CommandListener commandListener, Context appContext) {

        super();
        this.commandListener = commandListener;
        this.commands = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.commands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_command_item, parent, false);
        // missingId moves ahead before each lookup, so the exception names the layout if it is
        // absent, otherwise the description view.
        int missingId = R.id.rl_view_command_item;
        RelativeLayout itemLayout = view.findViewById(R.id.rl_view_command_item);
        if (itemLayout != null) {
            missingId = R.id.tv_view_command_description;
            TextView descriptionView = view.findViewById(R.id.tv_view_command_description);
            if (descriptionView != null) {
                // Requires a CardView root; a layout with another root type fails with
                // ClassCastException.
                CommandItemBinding viewBinding = new CommandItemBinding((CardView) view, itemLayout, descriptionView);
                return new CommandViewHolder(viewBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommandViewHolder myViewHolder = (CommandViewHolder) holder;
        DeviceCommand item = this.commands.get(position);
        myViewHolder.descriptionView.setText(item.description);
        // The listener captures the position as of this bind, alongside the item itself.
        myViewHolder.itemLayout.setOnClickListener(new CommandClickListener(this, item, position));
    }

    public static final class CommandViewHolder extends RecyclerView.ViewHolder {

        public final TextView descriptionView;
        public final RelativeLayout itemLayout;

        public CommandViewHolder(CommandItemBinding viewBinding) {

            super(viewBinding.root);
            TextView descriptionView = viewBinding.descriptionView;
            this.descriptionView = descriptionView;
            RelativeLayout itemLayout = viewBinding.itemLayout;
            this.itemLayout = itemLayout;
        }
    }
}
