package app.refill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding11.SingleImageBinding
import app.wallet.util.loadImageOrQr
import brarono.app.core.data.model.wallet.refill.QrCodeInfo

/**
 * The pages of the QR code dialog, one code a page: its image link when it has one, else the code
 * drawn from its text.
 */
class QrCodeAdapter(
    private val qrCodes: List<QrCodeInfo>
) : RecyclerView.Adapter<QrCodeAdapter.QrCodeViewHolder>() {

    override fun getItemCount(): Int = qrCodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrCodeViewHolder =
        QrCodeViewHolder(SingleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QrCodeViewHolder, position: Int) {
        val qrCode = qrCodes[position]
        holder.binding.image.loadImageOrQr(qrCode.string, qrCode.imageLink)
    }

    class QrCodeViewHolder(val binding: SingleImageBinding) : RecyclerView.ViewHolder(binding.root)
}
