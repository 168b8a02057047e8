/*
 * Opens the topic screen for a tapped row of the square list, passing the tapped topic's rmid
 * under the "rmid" extra key.
 */
package com.duowan.dnf.controller;

import android.view.View;
import android.widget.AdapterView;

import android.content.Intent;

import com.ali.fixHelper;
import com.duowan.dnf.square.TopicActivity;

/**
 * Item-click listener holding its fragment: a row opens its topic.
 */
class SquareFragment$4
  implements AdapterView.OnItemClickListener
{
  SquareFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 14008, 14009 });
  }

  SquareFragment$4(SquareFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // the position indexes topicArray directly
    Intent intent = new Intent(fragment.getActivity(), TopicActivity.class);
    intent.putExtra("rmid", fragment.topicArray.get(position).rmid);
    // startActivity is used rather than startActivityForResult, so this screen delivers no result
    // to the fragment's onActivityResult.
    fragment.startActivity(intent);
  }
}
