/*
 * Feeds an ExpandableListView with a drawer menu built from MenuElement. Groups are fixed when the
 * adapter is built. Children are looked up again from MenuElement each time they are needed. A
 * group row shows its title and optional icon, a section header whenever its parent differs from
 * the previous group's parent, and an arrow when it has children. Each recycled row keeps a
 * ViewHolder in its tag.
 */
package com.zalnovia.appold.screens.main.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnovia.app.R;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

    private static final int RES_ID_CHILD_ELEMENT = R.layout.drawer_list_child_item;
    private static final int RES_ID_ELEMENT = R.layout.drawer_list_item;
    private Context mContext;
    private List<MenuElement> mElements = new ArrayList<MenuElement>();

    public MenuAdapter(Context context) {
        mContext = context;
        for (MenuElement menuElement : MenuElement.values()) {
            // Keeps only second-level elements, meaning those whose parent is itself a root.
            // Availability is checked once here, so later changes only show in a new adapter.
            // Order follows the enum declaration.
            if (menuElement.getParentMenu() != null && menuElement.getParentMenu().getParentMenu() == null && menuElement.isAvailable(context)) {
                mElements.add(menuElement);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return mElements.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MenuElement element = getGroup(groupPosition);
        // Counts through getChildren, which builds a fresh filtered list on each call.
        return element.getParentMenu() == null ? 0 : element.getChildren(mContext).size(); // hide root menu
    }

    @Override
    public MenuElement getGroup(int groupPosition) {
        return mElements.get(groupPosition);
    }

    @Override
    public MenuElement getChild(int groupPosition, int childPosition) {
        // The list is rebuilt here too and must match the one that getChildrenCount counted, so
        // availability must not change between the two calls.
        return getGroup(groupPosition).getChildren(mContext).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, RES_ID_ELEMENT, null);
        }

        // A recycled row reuses its cached holder and skips the findViewById lookups.
        ViewHolder vh = (ViewHolder) view.getTag();
        if (vh == null) {
            vh = new ViewHolder();

            vh.mTitle = (TextView) view.findViewById(R.id.title);
            vh.mSectionTitle = (TextView) view.findViewById(R.id.section_title);
            vh.mGroupIndicator = (ImageView) view.findViewById(R.id.group_indicator);

            view.setTag(vh);
        }

        final MenuElement item = getGroup(position);
        final MenuElement prevItem;
        if (position == 0) {
            prevItem = null;
        } else {
            prevItem = getGroup(position - 1);
        }

        // A header appears above the first group in each run that shares a parent whose title id
        // is not -1. For groups A and B under X and C under Y, headers go above A and C but not B.
        // This relies on siblings being adjacent in enum order.
        final boolean hasSection = item.getParentMenu() != null &&
                item.getParentMenu().getTitleResId() != -1 &&
                (prevItem == null || item.getParentMenu() != prevItem.getParentMenu());

        final Drawable left;
        if (item.getIconResId() != null) {
            // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to a
            // menu_icon_size square here.
            final int size = mContext.getResources().getDimensionPixelSize(R.dimen.menu_icon_size);
            left = mContext.getResources().getDrawable(item.getIconResId());
            left.setBounds(0, 0, size, size);
        } else {
            left = null;
        }

        vh.mTitle.setText(item.getTitleResId());
        vh.mTitle.setCompoundDrawables(left, null, null, null);
        vh.mSectionTitle.setVisibility(hasSection ? View.VISIBLE : View.GONE);
        // Giving the header a listener makes it clickable, so its taps go to the empty onClick and
        // not to the group row.
        vh.mSectionTitle.setOnClickListener(this);
        if (hasSection) {
            vh.mSectionTitle.setText(item.getParentMenu().getTitleResId());
        } else {
            // Clears the text so a recycled row does not keep an old header.
            vh.mSectionTitle.setText(null);
        }

        // The arrow points down when the group is expanded and left when it is collapsed.
        final boolean hasGroupIndicator = getChildrenCount(position) > 0;
        vh.mGroupIndicator.setVisibility(hasGroupIndicator ? View.VISIBLE : View.GONE);
        if (hasGroupIndicator) {
            vh.mGroupIndicator.setImageResource(isExpanded ? R.drawable.arrow_bottom : R.drawable.arrow_left);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, RES_ID_CHILD_ELEMENT, null);
        }

        ViewHolder vh = (ViewHolder) view.getTag();
        if (vh == null) {
            vh = new ViewHolder();

            // Child rows need only the title, so their holder leaves the other fields null.
            vh.mTitle = (TextView) view.findViewById(R.id.title);

            view.setTag(vh);
        }

        final MenuElement item = getChild(groupPosition, childPosition);

        vh.mTitle.setText(item.getTitleResId());

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    private class ViewHolder {
        private TextView mTitle;
        private TextView mSectionTitle;
        private ImageView mGroupIndicator;
    }
}
