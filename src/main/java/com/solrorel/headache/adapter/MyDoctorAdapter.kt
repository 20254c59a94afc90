/*
 * Draws the bound doctors as a vertical timeline. The first row has no line above it and a
 * highlighted dot, and later rows show the line and a plain dot. Every row but the last gets
 * trailing space.
 */
package com.solrorel.headache.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.data.DoctorListResponse
import com.solrorel.headache.databinding.ItemMyDoctorBinding
import com.solrorel.headache.utils.DrawableUtils

class MyDoctorAdapter(context: Context, val list :MutableList<DoctorListResponse>) :BaseRcvAdapter<DoctorListResponse>(context,list, R.layout.item_my_doctor) {
    override fun onBind(holder: BaseRcvHolder, t: DoctorListResponse?, position: Int) {
        val binding = ItemMyDoctorBinding.bind(holder.itemView)
        // Both branches set visibility and background, so recycled rows don't keep the first row's
        // look.
        if (position == 0){
            binding.tvTopLine.visibility = View.GONE
            binding.tvDot.background = DrawableUtils.getCircleDrawable(ContextCompat.getColor(context, R.color.main_select))
        }else{
            binding.tvTopLine.visibility = View.VISIBLE
            binding.tvDot.background = DrawableUtils.getCircleDrawable(ContextCompat.getColor(context, R.color.line_color))
        }
        // With three doctors, only position 2 hides the space, since lastIndex is 2.
        if (position != list.lastIndex){
            binding.space.visibility = View.VISIBLE
        }else{
            binding.space.visibility = View.GONE
        }

        binding.tvDoctorName.text = t?.docName
        binding.tvHospital.text = t?.hosName
        binding.tvDate.text = t?.bindDate
    }
}
