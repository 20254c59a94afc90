/*
 * Binds ProjectBean items to clinical-study cards and routes taps by the isJoin mode fixed at
 * construction. In joined mode the card hides the trial-period fields and shows a joined label. It
 * opens ClinicalMainActivity only when isInGroup is true; otherwise it shows a dialog saying the
 * user is bound but not yet assigned to a group. In browse mode the card shows the date range and
 * a recruiting label for status 3, and opens ClinicalInfoActivity with isMain set. Both activities
 * receive url, edcProjectId and recruitName extras.
 */
package com.solrorel.headache.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.data.ProjectBean
import com.solrorel.headache.databinding.ItemClinicalBinding
import com.solrorel.headache.ui.activity.ClinicalInfoActivity
import com.solrorel.headache.ui.activity.ClinicalMainActivity
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.weight.TipsDialog

class ClinicalAdapter(context: Context, val isJoin: Boolean, list: MutableList<ProjectBean>) :
    BaseRcvAdapter<ProjectBean>(context, list, R.layout.item_clinical) {
    override fun onBind(holder: BaseRcvHolder, t: ProjectBean?, position: Int) {
        val binding = ItemClinicalBinding.bind(holder.itemView)
        binding.root.background = DrawableUtils.getRadiusDrawable(
            context.resources.getDimension(R.dimen.dp_8),
            ContextCompat.getColor(context, R.color.white)
        )
        binding.tvInfo.background = DrawableUtils.getRadiusDrawable(
            context.resources.getDimension(R.dimen.dp_4),
            Color.parseColor("#220075A1")
        )
        binding.tvTitle.text = t?.recruitName ?: ""
        // Each view changed in one branch is also set in the other, because recycled holders keep
        // state from earlier items.
        if (isJoin) {
            binding.tvType.text = ""
            binding.tvDate.text = ""
            binding.tvType.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.tvLabel.text = "我加入"
            binding.tvLabel.setBackgroundResource(R.mipmap.ic_label_joined)
        } else {
            binding.tvType.text = "试验周期："
            binding.tvDate.text = t?.dateRangeDesc ?: ""
            binding.tvType.visibility = View.VISIBLE
            binding.tvDate.visibility = View.VISIBLE
            // Only status 3 gets a visible label. Any other value, or a null item, clears and
            // hides it.
            if (t?.status == 3) {
                binding.tvLabel.text = "招募中"
                binding.tvLabel.visibility = View.VISIBLE
            } else {
                binding.tvLabel.text = ""
                binding.tvLabel.visibility = View.GONE
            }

            // The recruit background is applied even when the label is hidden.
            binding.tvLabel.setBackgroundResource(R.mipmap.ic_label_recruit)
        }
        binding.root.setOnClickListener {
            if (isJoin) {
                // A null item counts as not grouped and leads to the dialog. Inside this branch t
                // is known to be non-null.
                if (t?.isInGroup == true) {
                    val intent = Intent(context, ClinicalMainActivity::class.java)
                    intent.putExtra("url", t.url)
                    intent.putExtra("edcProjectId", t.edcProjectId)
                    intent.putExtra("recruitName", t.recruitName ?: "")
                    context.startActivity(intent)
                } else {
                    // The dialog has a single button, which only dismisses it.
                    val tips = TipsDialog(context)
                    tips.setTitle("提示").setMessage("您已绑定成功，但暂未分组，暂不可使用，如长时间未确认分组，请联系负责医生。")
                        .setOnYesClickListener(
                            "我知道了"
                        ) { tips.dismiss() }.show()
                }

            } else {
                val intent = Intent(context, ClinicalInfoActivity::class.java)
                // Null fields fall back to empty strings, while edcProjectId is passed through
                // as-is.
                intent.putExtra("url", t?.url ?: "")
                intent.putExtra("edcProjectId", t?.edcProjectId)
                intent.putExtra("recruitName", t?.recruitName ?: "")
                intent.putExtra("isMain", true)
                context.startActivity(intent)
            }
        }
    }


}
