/*
 * Computes where signature boxes go on a PDF page, as SignaturePosition values in points with a
 * page index. Sizes are written in design pixels and scaled by pxToPt, which makes each box 75.75
 * pt square. The layout helpers only do arithmetic on the page size and the signature count or
 * index passed in.
 */
package com.melvomex.tiger.model.security.pdfSign

data class SignaturePosition(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val page: Int
) {
	companion object {
		private const val DESIGN_DPI = 96f
		
		/**
		 * 101 design px times 0.75 gives 75.75 pt for both sides of a box.
		 */
		private val signWidth = pxToPt(101f)
		private val signHeight = pxToPt(101f)
		
		// Converts design pixels to PDF points
		private fun pxToPt(px: Float): Float {
			return px * 0.75f
		}
		
		private const val CLASS_NAME = "EidService class"
		
		/**
		 * Margins of 15 pt on the left and 3.75 pt on top.
		 */
		private val xSignPosition = pxToPt(20f)
		private val ySignPosition = pxToPt(5f)
		
		private val signInPage = 0
		
		fun getSignLocation(): SignaturePosition {
			return SignaturePosition(
				x = xSignPosition,
				y = ySignPosition,
				width = signWidth,
				height = signHeight,
				page = signInPage
			)
		}
		
		/**
		 *  Signature coordinates for the given signature index on the given page
		 */
		fun getSignLocation(signId: Int? = 0, page: Int = 0): SignaturePosition {
			
			
			// Boxes step right by 90.75 pt starting from x 0, so signId 2 gives x 181.5; a null
			// signId falls back to the default on page 0, ignoring page.
			signId?.let {
				return SignaturePosition(
					x = (xSignPosition + signWidth) * it.toFloat(),
					y = ySignPosition,
					width = signWidth,
					height = signHeight,
					page = page
				)
			}
			return getSignLocation()
			
		}
		
		
		/**
		 *  Calculate position for signatures on last page, starting from left side.
		 */
		fun getSignaturePositionLastPageFromLeft(
			pdfPageHeight: Int,
			pdfPageWidth: Int,
			numberOfUserSign: Int,
			page: Int = 0
		): SignaturePosition {
			val sideSpace: Float = pxToPt(95f)
			// Maximum of 3 signature in line.
			
			val numberOfLine = numberOfUserSign / 3 + 1
			// numberOfLine is n / 3 + 1, so n 3 gives two rows and y = height - 159 - 71.25.
			val ySign: Float =
				pdfPageHeight - numberOfLine * (signHeight + ySignPosition) - sideSpace
			
			val xSign: Float
			when (numberOfUserSign) {
				1 -> {
					xSign = pxToPt(95f)
				}
				2 -> {
					xSign = pxToPt(278f)
				}
				else -> {
					
					// Otherwise the column is (n - 1) % 3 and x = 90.75 * column + 37.5, so n 4
					// gives 37.5.
					val signNumberInLine =
						(numberOfUserSign - 1).rem(3)    // get number of sign in line
					val multiplyWidth = signWidth + pxToPt(20f)
					xSign = multiplyWidth * signNumberInLine + xSignPosition + pxToPt(30f)
				}
			}
			
			return SignaturePosition(
				x = xSign,
				y = ySign,
				width = signWidth,
				height = signHeight,
				page = page
			)
		}
		
		/**
		 * Calculate position for signatures on last page, starting from right side.
		 * ySignPosition is top margin, signHeight is height of one signature
		 */
		fun getSignaturePositionLastPageFromRight(
			pdfPageHeight: Int,
			pdfPageWidth: Int,
			numberOfUserSign: Int,
			page: Int = 0
		): SignaturePosition {
			
			// Row counted from one: n 4 gives row 2, so y = height - 79.5 * 2.
			val signCountInLine = (numberOfUserSign - 1) / 3 + 1
			val ySign: Float = pdfPageHeight - (signHeight + ySignPosition) * signCountInLine
			
			// 1, 2, 3 -> 1, 2, 3  /    4, 5, 6 -> 1, 2, 3
			val signNumberInLine = (numberOfUserSign - 1).rem(3) + 1
			
			val xMargin = pxToPt(10f)
			// Columns count leftward from the right edge in 83.25 pt steps, so n 4 gives x = width
			// - 83.25.
			val xSign = pdfPageWidth - (signWidth + xMargin) * signNumberInLine
			
			
			return SignaturePosition(
				x = xSign,
				y = ySign,
				width = signWidth,
				height = signHeight,
				page = page
			)
		}
		
		fun getSignaturePositionEndOfFile(
			pdfPageHeight: Int,
			signCount: Int = 0,
			page: Int = 0
		): SignaturePosition {
			val ySign = pdfPageHeight - (signHeight + ySignPosition)
			val space = pxToPt(10f)
			// Single row at height - 79.5, with x = 15 + 83.25 * signCount; signCount 2 gives
			// 181.5.
			val xSign = xSignPosition + (signWidth + space) * signCount
			return SignaturePosition(
				x = xSign,
				y = ySign,
				width = signWidth,
				height = signHeight,
				page = page
			)
		}
	}
}
